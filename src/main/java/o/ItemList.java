/*
 * List subtype that declares nothing of its own, using raw, untyped List methods.
 */
package o;

import java.util.List;

public interface ItemList extends List {

}
