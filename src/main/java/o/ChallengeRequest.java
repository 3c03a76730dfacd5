package o;

/**
 * The request a {@link ChallengeLauncher} launches a challenge for.
 */
public class ChallengeRequest {
}
