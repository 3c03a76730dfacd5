package o;

/**
 * Where a challenge launched through {@link ChallengeLauncher} comes from.
 */
public class ChallengeOrigin {
}
