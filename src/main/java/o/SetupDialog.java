package o;

/**
 * An empty subclass whose behaviour is entirely inherited from `SetupDialogBase`.
 */
public class SetupDialog extends SetupDialogBase {
}
