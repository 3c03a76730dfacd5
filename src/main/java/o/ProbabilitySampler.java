/*
 * Makes a repeatable sampling decision: the item's BigInteger from writeToParcel() is multiplied
 * by a fixed constant, reduced mod 2^64 and kept when below probability times SAMPLING_SCALE.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ProbabilitySampler implements SamplingStrategy
{
    private final double probability;
    private final BigInteger threshold;
    private static final BigInteger multiplier;
    private static final BigInteger modulus;
    private static final BigDecimal scale;
    
    public ProbabilitySampler(final double probability) {
        this.probability = probability;
        // new BigDecimal(double) keeps the double's exact binary value, and toBigInteger truncates
        // toward zero.
        this.threshold = new BigDecimal(probability).multiply(ProbabilitySampler.scale).toBigInteger();
    }
    
    @Override
    public boolean onGetStatsCompleted(final getInfo set) {
        // Probabilities 1.0 and 0.0 return without hashing; any other value gives the same answer
        // for the same input every time.
        if (this.probability == 1.0) {
            return true;
        }
        return this.probability != 0.0 && set.writeToParcel().multiply(ProbabilitySampler.multiplier).mod(ProbabilitySampler.modulus).compareTo(this.threshold) < 0;
    }
    
    @Override
    public double getProbability() {
        return this.probability;
    }
    
    static {
        multiplier = new BigInteger("1111111111111111111");
        scale = new BigDecimal(AdvertisingIdClient$Info.SAMPLING_SCALE);
        modulus = new BigInteger("2").pow(64);
    }
}
