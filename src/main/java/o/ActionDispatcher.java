/*
 * A two-method contract: dispatch a task to a target with a result holder, or cancel it.
 */
package o;

interface ActionDispatcher {
    void dispatch(DispatchTask<?> task, DispatchTarget target, DispatchResult<?> result);

    void dispatchCancel(DispatchTask<?> task, DispatchTarget target);
}
