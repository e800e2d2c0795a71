/*
 * Immutable span of time stored as whole seconds plus a nanosecond part. Every factory funnels
 * through create, and ofNanos and ofSeconds first normalise the pair so nanos stays in
 * 0..999,999,999 and the sign lives in seconds alone. Comparison, equality and hashing read that
 * pair directly. toMillis and ofMinutes use the Clock helpers, so leaving the long range throws
 * ArithmeticException instead of wrapping.
 */
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

public final class Duration implements Comparable, Serializable {

    public static final Duration ZERO = new Duration(0, 0);
    private static final BigInteger BI_NANOS_PER_SECOND = BigInteger.valueOf(1000000000);

    /**
     * May be negative: -0.5 s is stored as -1 here and 500,000,000 in nanos.
     */
    private final long seconds;
    private final int nanos;

    static {
        Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)D)?" +
                        "(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?",
                Pattern.CASE_INSENSITIVE);
    }

    public Duration abs() {
        Duration duration;
        // Negative spans are negated through BigDecimal so the seconds cannot overflow. For
        // example, -2 s with 500,000,000 nanos is -1.5 s, which becomes 1,500,000,000 nanos and
        // splits into 1 s and 500,000,000.
        if (seconds < 0) {
            BigInteger seconds = BigDecimal.valueOf(this.seconds)
                    .add(BigDecimal.valueOf(nanos, 9))
                    .multiply(BigDecimal.valueOf(-1))
                    .movePointRight(9).toBigIntegerExact();
            BigInteger[] r = seconds.divideAndRemainder(BI_NANOS_PER_SECOND);
            if (r[0].bitLength() > 63) {
                throw new ArithmeticException("Exceeds capacity of Duration: " + seconds);
            }
            duration = ofSeconds(r[0].longValue(), r[1].intValue());
        } else {
            duration = this;
        }
        return duration;
    }

    private Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Duration between(Temporal startInclusive, Temporal endExclusive) {
        try {
            return ofNanos(startInclusive.until(endExclusive, ChronoUnit.NANOS));
        } catch (DateTimeException | ArithmeticException ex) {
            // Fallback when the span in nanos overflows a long: whole seconds are counted
            // separately and the nano-of-second difference is added back.
            long seconds = startInclusive.until(endExclusive, ChronoUnit.SECONDS);
            long nanos;
            try {
                nanos = endExclusive.getLong(ChronoField.NANO_OF_SECOND) - startInclusive.getLong(ChronoField.NANO_OF_SECOND);
                // until truncates toward zero, so the count is one short when the nano difference
                // has the opposite sign. From 0.3 s to 5.1 s gives 4 and -200,000,000, which is
                // bumped to 5; ofSeconds then turns that into 4.8 s.
                if (seconds > 0 && nanos < 0) {
                    seconds++;
                } else if (seconds < 0 && nanos > 0) {
                    seconds--;
                }
            } catch (DateTimeException ex2) {
                // Temporals without a nano-of-second field fall back to whole seconds.
                nanos = 0;
            }
            return ofSeconds(seconds, nanos);
        }
    }

    private static Duration create(long seconds, int nanoAdjustment) {
        // Returns the shared ZERO for an empty span, which the identity check in toString relies
        // on.
        if ((seconds | nanoAdjustment) == 0) {
            return ZERO;
        }
        return new Duration(seconds, nanoAdjustment);
    }

    public static Duration ofMinutes(long minutes) {
        return create(Clock.multiplyExact(minutes, 60), 0);
    }

    public static Duration ofNanos(long nanos) {
        long secs = nanos / 1000000000L;
        int nos = (int) (nanos % 1000000000L);
        // Java's % truncates toward zero, so -1 nanos gives 0 and -1 here. That pair is normalised
        // to -1 s plus 999,999,999.
        if (nos < 0) {
            nos = (int) (nos + 1000000000L);
            secs--;
        }
        return create(secs, nos);
    }

    public static Duration ofSeconds(long seconds) {
        return create(seconds, 0);
    }

    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        // ofSeconds(3, -1) borrows a second through floorDiv and floorMod, giving 2 s plus
        // 999,999,999 nanos.
        long secs = Clock.addExact(seconds, Clock.floorDiv(nanoAdjustment, 1000000000L));
        int nos = (int) Clock.floorMod(nanoAdjustment, 1000000000L);
        return create(secs, nos);
    }

    @Override
    public int compareTo(Object o) {
        Duration otherDuration = (Duration) o;
        int cmp = Long.compare(seconds, otherDuration.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // Cannot overflow, since both nanos lie in 0..999,999,999.
        return nanos - otherDuration.nanos;
    }

    @Override
    public boolean equals(Object otherDuration) {
        if (this == otherDuration) {
            return true;
        }
        if (otherDuration instanceof Duration) {
            Duration other = (Duration) otherDuration;
            return this.seconds == other.seconds &&
                    this.nanos == other.nanos;

        }
        return false;
    }

    public int getNano() {
        return nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    @Override
    public int hashCode() {
        return ((int) (seconds ^ (seconds >>> 32))) + (51 * nanos);
    }

    /**
     * Uses whole seconds only, truncating toward zero; the nano part never affects the result.
     */
    public long toDays() {
        return seconds / 86400L;
    }

    public long toHours() {
        return seconds / 3600L;
    }

    public long toMillis() {
        // Sub-millisecond nanos are dropped, and the multiply and add throw on overflow.
        return Clock.addExact(Clock.multiplyExact(seconds, 1000), nanos / 1000000);
    }

    public long toMinutes() {
        return seconds / 60L;
    }

    @Override
    public String toString() {
        if (this == ZERO) {
            return "PT0S";
        }
        long hours = seconds / 3600L;
        int minutes = (int) ((seconds % 3600L) / 60L);
        int secs = (int) (seconds % 60L);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0L) {
            buf.append(hours).append('H');
        }
        if (minutes != 0) {
            buf.append(minutes).append('M');
        }
        // A span of whole minutes or hours prints without a 0S tail, as in PT1H.
        if ((secs == 0 && nanos == 0 && buf.length() > 2)) {
            return buf.toString();
        }
        // A negative span with nanos prints its seconds plus one and then the negated fraction.
        // For -1 s and 500,000,000 nanos, the seconds part becomes -0.
        if (secs < 0 && nanos > 0) {
            if (secs == -1) {
                buf.append("-0");
            } else {
                buf.append(secs + 1);
            }
        } else {
            buf.append(secs);
        }
        if (nanos > 0) {
            int pos = buf.length();
            if (secs < 0) {
                // Adding a billion, or subtracting from two billion, pads the fraction to nine
                // digits behind a leading 1. For 250,000,000 nanos this gives 1250000000, which is
                // cut to 125, and the 1 is then overwritten with the dot to give .25.
                buf.append(2000000000L - nanos);
            } else {
                buf.append(nanos + 1000000000L);
            }
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }
}
