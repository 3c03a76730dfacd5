/*
 * Type that extends ToolbarView without adding any members.
 */
package app;

import o.ToolbarView;

public interface ExtendedToolbarView extends ToolbarView {
}
