package o;

/**
 * A host screen that holds one footer view (e.g. a button panel) below its fragment's content:
 * BaseView's setFooter and removeFooter.
 */
public interface FooterView extends BaseView {
}
