/*
 * Declares an interface with no constants or methods, so implementing it adds nothing.
 */
package px.dordatix.db.db.pos.q;

public interface Q_Sales {

}
