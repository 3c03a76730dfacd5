package o;

/**
 * A host screen its fragments may show alert dialogs over; its callers use no member of it.
 */
public interface AlertDialogApi {
}
