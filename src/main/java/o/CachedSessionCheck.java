/*
 * The condition is met only for an active session with a positive primary or secondary count, or
 * with state whose status is valid.
 */
package o;

final class CachedSessionCheck extends Condition {
    private final SessionInfo session;

    CachedSessionCheck(SessionInfo session) {
        this.session = session;
    }

    @Override
    public boolean isMet() {
        return this.session.isActive() && (this.session.getPrimaryCount() > 0 || this.session.getSecondaryCount() > 0 || this.session.hasState() && this.session.getStatus().isValid());
    }
}
