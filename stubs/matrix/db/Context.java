/* Stand-in for the PLM server's session and its database: the business objects as properties
 * <objectId>.<field>=<value> (lists comma-separated), and user, the logged-in user. */
package matrix.db;

public class Context extends java.util.Properties {
}
