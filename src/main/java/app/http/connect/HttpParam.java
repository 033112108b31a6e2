/*
 * An empty interface in this package; it declares no members.
 */
package app.http.connect;

public interface HttpParam {

}
