/*
 * An empty interface that declares no constants and no methods.
 */
package app.http.crm.tbls;

public interface T__LogHistory {

}
