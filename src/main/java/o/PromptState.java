/*
 * Keeps the state of one biometric prompt: the executor and callbacks to use, the prompt info and
 * crypto object, plain flags, and observable values. Each observable holder is created on first
 * get or set, and every setter routes through setValueOnMain so it can be called from any thread.
 * AuthenticationListener, reached through getStateListener, holds the state weakly and turns
 * success, error, help and failure events into those observable values, so observers see results
 * without the listener keeping the state alive. computeStatus supplies a status when a success
 * carries -1.
 */
package o;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Most getters for helper objects build them lazily and cache them; getExecutor is the exception,
 * returning a fresh fallback on each call.
 */
public class PromptState extends BaseModel {
    private Executor executor;
    private BiometricPrompt.b006300630063c0063c cryptoCallback;
    private BiometricPrompt.asInterface promptInfo;
    private CharSequence customTitle;
    private BiometricPrompt.onGetStatsCompleted cryptoObject;
    private CallbackProvider stateListener;
    private DialogCallback dialogCallback;
    /**
     * The negative button starts enabled; stateIndex and lastStatus start at 0 and the other
     * boolean flags at false.
     */
    private boolean negativeEnabled = true;
    private int stateIndex = 0;
    private boolean launched;
    private boolean canceled;
    private boolean errorInProgress;
    private int lastStatus = 0;
    private boolean ready;
    private DialogInterface.OnClickListener negativeListener;
    private boolean dismissed;
    /**
     * Each LiveValue below stays null until its getter or setter first runs; both paths fill the
     * same field, so observers attached through the getter see later setter values.
     */
    private LiveValue<BiometricPrompt.IPackageStatsObserver> authResult;
    private LiveValue<ActionMode> actionMode;
    private LiveValue<CharSequence> errorMessage;
    private LiveValue<CharSequence> helpText;
    private LiveValue<Boolean> authenticating;
    private LiveValue<Boolean> cancelPending;
    private LiveValue<Integer> errorCode;
    private LiveValue<Boolean> needsDeviceCredential;
    
    /**
     * With no executor set, a new MainThreadExecutor is returned and not stored, so callbacks run
     * on the main thread but two calls return different objects.
     */
    public Executor getExecutor() {
        if (this.executor == null) {
            return new MainThreadExecutor();
        }
        return this.executor;
    }
    
    public void setExecutor(final Executor executor) {
        this.executor = executor;
    }
    
    /**
     * Creates an empty anonymous callback once and caches it; after clearCryptoCallback the next
     * call builds a new one.
     */
    public BiometricPrompt.b006300630063c0063c getCryptoCallback() {
        if (this.cryptoCallback == null) {
            this.cryptoCallback = new BiometricPrompt.b006300630063c0063c() {};
        }
        return this.cryptoCallback;
    }
    
    public void setCryptoCallback(final BiometricPrompt.b006300630063c0063c cryptoCallback) {
        this.cryptoCallback = cryptoCallback;
    }
    
    public void clearCryptoCallback() {
        this.cryptoCallback = null;
    }
    
    public void setPromptInfo(final BiometricPrompt.asInterface promptInfo) {
        this.promptInfo = promptInfo;
    }
    
    /**
     * The title, subtitle and description getters return null when no prompt info has been set.
     */
    public CharSequence getTitle() {
        if (this.promptInfo != null) {
            return this.promptInfo.asInterface();
        }
        return null;
    }
    
    public CharSequence getSubtitle() {
        if (this.promptInfo != null) {
            return this.promptInfo.IPackageStatsObserver();
        }
        return null;
    }
    
    public CharSequence getDescription() {
        if (this.promptInfo != null) {
            return this.promptInfo.b006300630063c0063c();
        }
        return null;
    }
    
    /**
     * A custom title set through setCustomTitle wins over the prompt info's value; null comes back
     * only when both are absent.
     */
    public CharSequence getDisplayedTitle() {
        if (this.customTitle != null) {
            return this.customTitle;
        }
        if (this.promptInfo != null) {
            return this.promptInfo.IPackageStatsObserver$Stub();
        }
        return null;
    }
    
    /**
     * Missing prompt info counts as ready; otherwise the answer comes from the prompt info.
     */
    public boolean isPromptReady() {
        return this.promptInfo == null || this.promptInfo.bccc00630063c();
    }
    
    /**
     * Returns 0 without prompt info; otherwise the helper combines the prompt info with the
     * current crypto object, so setCryptoObject can change the result.
     */
    public int getAuthenticators() {
        if (this.promptInfo != null) {
            return AuthenticatorHelper.getAuthenticators(this.promptInfo, this.cryptoObject);
        }
        return 0;
    }
    
    public BiometricPrompt.onGetStatsCompleted getCryptoObject() {
        return this.cryptoObject;
    }
    
    /**
     * Changing the crypto object changes what getAuthenticators, and so computeStatus, reports.
     */
    public void setCryptoObject(final BiometricPrompt.onGetStatsCompleted cryptoObject) {
        this.cryptoObject = cryptoObject;
    }
    
    /**
     * Built once and bound to this instance through AuthenticationListener, so every caller shares
     * one listener.
     */
    public CallbackProvider getStateListener() {
        if (this.stateListener == null) {
            this.stateListener = new CallbackProvider(new AuthenticationListener(this));
        }
        return this.stateListener;
    }
    
    public DialogCallback getDialogCallback() {
        if (this.dialogCallback == null) {
            this.dialogCallback = new DialogCallback();
        }
        return this.dialogCallback;
    }
    
    /**
     * The cached listener marks needsDeviceCredential true when the button is clicked.
     */
    public DialogInterface.OnClickListener getNegativeListener() {
        if (this.negativeListener == null) {
            this.negativeListener = new NegativeButtonListener(this);
        }
        return this.negativeListener;
    }
    
    public void setCustomTitle(final CharSequence customTitle) {
        this.customTitle = customTitle;
    }
    
    public int stateIndex() {
        return this.stateIndex;
    }
    
    /**
     * Stored as given; no range check is made here.
     */
    public void setStateIndex(final int stateIndex) {
        this.stateIndex = stateIndex;
    }
    
    public boolean isLaunched() {
        return this.launched;
    }
    
    /**
     * launched, canceled, errorInProgress, ready and dismissed are plain fields, not observable,
     * so callers must read them; no observer hears a change.
     */
    public void setLaunched(final boolean launched) {
        this.launched = launched;
    }
    
    public boolean isCanceled() {
        return this.canceled;
    }
    
    public void setCanceled(final boolean canceled) {
        this.canceled = canceled;
    }
    
    public boolean isErrorInProgress() {
        return this.errorInProgress;
    }
    
    public void setErrorInProgress(final boolean errorInProgress) {
        this.errorInProgress = errorInProgress;
    }
    
    public boolean isReady() {
        return this.ready;
    }
    
    public void setReady(final boolean ready) {
        this.ready = ready;
    }
    
    public boolean isDismissed() {
        return this.dismissed;
    }
    
    public void setDismissed(final boolean dismissed) {
        this.dismissed = dismissed;
    }
    
    public LiveData<BiometricPrompt.IPackageStatsObserver> getAuthResult() {
        if (this.authResult == null) {
            this.authResult = new LiveValue<BiometricPrompt.IPackageStatsObserver>();
        }
        return this.authResult;
    }
    
    /**
     * Setting before any get still creates the holder, so a later getter returns the same instance
     * with the value.
     */
    public void setAuthResult(final BiometricPrompt.IPackageStatsObserver packageStatsObserver) {
        if (this.authResult == null) {
            this.authResult = new LiveValue<BiometricPrompt.IPackageStatsObserver>();
        }
        setValueOnMain(this.authResult, packageStatsObserver);
    }
    
    public LiveValue<ActionMode> getActionMode() {
        if (this.actionMode == null) {
            this.actionMode = new LiveValue<ActionMode>();
        }
        return this.actionMode;
    }
    
    public void setActionMode(final ActionMode actionMode) {
        if (this.actionMode == null) {
            this.actionMode = new LiveValue<ActionMode>();
        }
        setValueOnMain(this.actionMode, actionMode);
    }
    
    public LiveData<CharSequence> getErrorMessage() {
        if (this.errorMessage == null) {
            this.errorMessage = new LiveValue<CharSequence>();
        }
        return this.errorMessage;
    }
    
    /**
     * Package-private; AuthenticationListener's help callback is the caller shown here.
     */
    void setErrorMessage(final CharSequence charSequence) {
        if (this.errorMessage == null) {
            this.errorMessage = new LiveValue<CharSequence>();
        }
        setValueOnMain(this.errorMessage, charSequence);
    }
    
    public LiveData<Boolean> getAuthenticating() {
        if (this.authenticating == null) {
            this.authenticating = new LiveValue<Boolean>();
        }
        return this.authenticating;
    }
    
    public void setAuthenticating(final boolean value) {
        if (this.authenticating == null) {
            this.authenticating = new LiveValue<Boolean>();
        }
        setValueOnMain(this.authenticating, value);
    }
    
    public LiveData<Boolean> getNeedsDeviceCredential() {
        if (this.needsDeviceCredential == null) {
            this.needsDeviceCredential = new LiveValue<Boolean>();
        }
        return this.needsDeviceCredential;
    }
    
    public void setNeedsDeviceCredential(final boolean value) {
        if (this.needsDeviceCredential == null) {
            this.needsDeviceCredential = new LiveValue<Boolean>();
        }
        setValueOnMain(this.needsDeviceCredential, value);
    }
    
    public boolean isNegativeEnabled() {
        return this.negativeEnabled;
    }
    
    public void setNegativeEnabled(final boolean negativeEnabled) {
        this.negativeEnabled = negativeEnabled;
    }
    
    public LiveData<Boolean> getCancelPending() {
        if (this.cancelPending == null) {
            this.cancelPending = new LiveValue<Boolean>();
        }
        return this.cancelPending;
    }
    
    public void setCancelPending(final boolean value) {
        if (this.cancelPending == null) {
            this.cancelPending = new LiveValue<Boolean>();
        }
        setValueOnMain(this.cancelPending, value);
    }
    
    public int getLastStatus() {
        return this.lastStatus;
    }
    
    public void setLastStatus(final int lastStatus) {
        this.lastStatus = lastStatus;
    }
    
    public LiveData<Integer> getErrorCode() {
        if (this.errorCode == null) {
            this.errorCode = new LiveValue<Integer>();
        }
        return this.errorCode;
    }
    
    public void setErrorCode(final int i) {
        if (this.errorCode == null) {
            this.errorCode = new LiveValue<Integer>();
        }
        setValueOnMain(this.errorCode, i);
    }
    
    public LiveData<CharSequence> getHelpText() {
        if (this.helpText == null) {
            this.helpText = new LiveValue<CharSequence>();
        }
        return this.helpText;
    }
    
    public void setHelpText(final CharSequence charSequence) {
        if (this.helpText == null) {
            this.helpText = new LiveValue<CharSequence>();
        }
        setValueOnMain(this.helpText, charSequence);
    }
    
    /**
     * Example: if the authenticators allow biometrics but not device credentials, the result is 2;
     * any other outcome of those two checks gives -1.
     */
    int computeStatus() {
        final int authenticators = this.getAuthenticators();
        if (AuthenticatorHelper.isBiometricAllowed(authenticators) && !AuthenticatorHelper.isCredentialAllowed(authenticators)) {
            return 2;
        }
        return -1;
    }
    
    // Sets the value directly on the main thread, posts it from any other thread.
    private static <T> void setValueOnMain(final LiveValue<T> id, final T value) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            id.setValue(value);
        }
        else {
            // Posted values reach observers later on the main thread, and under LiveData's rules a
            // newer post before dispatch replaces an older one.
            id.postValue(value);
        }
    }
    
    /**
     * Posts each runnable to a main-looper Handler, so it runs later on the main thread even when
     * execute is called from the main thread.
     */
    static class MainThreadExecutor implements Executor
    {
        private final Handler handler;
        
        MainThreadExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }
        
        @Override
        public void execute(final Runnable runnable) {
            this.handler.post(runnable);
        }
    }
    
    static class NegativeButtonListener implements DialogInterface.OnClickListener
    {
        /**
         * Held weakly so a pending dialog does not keep the state object alive; a click after it
         * is collected does nothing.
         */
        private final WeakReference<PromptState> viewModelRef;
        
        NegativeButtonListener(final PromptState promptState) {
            this.viewModelRef = new WeakReference<PromptState>(promptState);
        }
        
        @Override
        public void onClick(final DialogInterface dialogInterface, final int which) {
            if (this.viewModelRef.get() != null) {
                this.viewModelRef.get().setNeedsDeviceCredential(true);
            }
        }
    }
    
    static final class AuthenticationListener extends CallbackProvider.Listener
    {
        /**
         * Weak for the same reason as the button listener; every callback first checks that the
         * state still exists.
         */
        private final WeakReference<PromptState> resourceRef;
        
        AuthenticationListener(final PromptState promptState) {
            this.resourceRef = new WeakReference<PromptState>(promptState);
        }
        
        @Override
        void onAuthenticationSucceeded(BiometricPrompt.IPackageStatsObserver packageStatsObserver) {
            if (this.resourceRef.get() != null && this.resourceRef.get().isCanceled()) {
                if (packageStatsObserver.onGetStatsCompleted() == -1) {
                    packageStatsObserver = new BiometricPrompt.IPackageStatsObserver(packageStatsObserver.IPackageStatsObserver$Stub(), this.resourceRef.get().computeStatus());
                }
                this.resourceRef.get().setAuthResult(packageStatsObserver);
            }
        }
        
        @Override
        void onAuthenticationError(final int n, final CharSequence charSequence) {
            // Errors also need isCanceled() and are dropped while an error is already in progress;
            // accepted ones reach observers as an ActionMode carrying the code and message.
            if (this.resourceRef.get() != null && !this.resourceRef.get().isErrorInProgress() && this.resourceRef.get().isCanceled()) {
                this.resourceRef.get().setActionMode(new ActionMode(n, charSequence));
            }
        }
        
        @Override
        void onAuthenticationHelp(final CharSequence errorMessage) {
            // Help text is published to errorMessage, not helpText, and unlike the other callbacks
            // needs no isCanceled() check.
            if (this.resourceRef.get() != null) {
                this.resourceRef.get().setErrorMessage(errorMessage);
            }
        }
        
        @Override
        void onAuthenticationFailed() {
            // A failed attempt sets authenticating to true when the canceled flag is set.
            if (this.resourceRef.get() != null && this.resourceRef.get().isCanceled()) {
                this.resourceRef.get().setAuthenticating(true);
            }
        }
    }
}
