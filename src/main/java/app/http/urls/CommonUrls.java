/*
 * An empty interface that declares no constants and no methods.
 */
package app.http.urls;

public interface CommonUrls {

}
