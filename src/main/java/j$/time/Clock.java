/*
 * Declares the abstract clock contract of zone, instant and millis, with factories for a system
 * clock in the default zone or in UTC. It also holds static long-arithmetic helpers that return an
 * exact result or throw ArithmeticException. Duration relies on these helpers for its seconds and
 * nanosecond math.
 */
package j$.time;

import j$.util.DesugarTimeZone;

import java.util.Map;
import java.util.TimeZone;

public abstract class Clock{
    public abstract ZoneId getZone();
    public abstract Instant instant();

    public abstract long millis();

    public static Clock systemDefaultZone() {
        Map map = ZoneId.SHORT_IDS;
        // Reads the JVM default TimeZone at each call and converts it to a ZoneId.
        return new Clock$SystemClock(DesugarTimeZone.toZoneId(TimeZone.getDefault()));
    }

    public static int toIntExact(long value) {
        int i = (int) value;
        // Casting back to long exposes truncation: 2^31 becomes a negative int that no longer
        // equals the input.
        if (((long) i) == value) {
            return i;
        }
        throw new ArithmeticException();
    }

    public static long addExact(long x, long y) {
        long result = x + y;
        // Overflow needs both operands of one sign and a result of the other. Long.MAX_VALUE + 1
        // wraps to MIN_VALUE while x and y agree in sign, so it throws.
        if (((x ^ result) >= 0) | ((x ^ y) < 0)) {
            return result;
        }
        throw new ArithmeticException();
    }

    public static long floorMod(long x, long y) {
        long remainder = x % y;
        if (remainder != 0) {
            // The shifted expression is -1 when the signs differ and 1 otherwise. floorMod(-7, 2)
            // has remainder -1 and differing signs, so it returns 1.
            return (((x ^ y) >> 63) | 1) <= 0 ? remainder + y : remainder;
        }
        return 0;
    }

    public static long floorDiv(long x, long y) {
        long quotient = x / y;
        if (x - (y * quotient) != 0) {
            // floorDiv(-7, 2) truncates to -3, leaves a remainder and has differing signs, so it
            // steps down to -4.
            return (((x ^ y) >> 63) | 1) < 0 ? quotient - 1 : quotient;
        }
        return quotient;
    }

    public static long multiplyExact(long x, long y) {
        // The sum is 64 for 0 and -1 and shrinks as the value needs more significant bits.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(y) + Long.numberOfLeadingZeros(~y);
        // enough leading sign bits: the product cannot overflow
        if (numberOfLeadingZeros + numberOfLeadingZeros2 > 65) {
            return x * y;
        }
        // In the borderline range the product is checked by dividing back. A negative x with
        // MIN_VALUE is rejected up front, because -1 * MIN_VALUE wraps to MIN_VALUE and would pass
        // the division check.
        if (numberOfLeadingZeros + numberOfLeadingZeros2 >= 64 && ((x >= 0) | (y != Long.MIN_VALUE))) {
            long result = x * y;
            if (x == 0 || result / x == y) {
                return result;
            }
        }
        throw new ArithmeticException();
    }

    public static long subtractExact(long x, long y) {
        long result = x - y;
        // Overflow needs operands of opposite sign and a result whose sign differs from x; 0 -
        // Long.MIN_VALUE is such a case.
        if (((x ^ result) >= 0) | ((x ^ y) >= 0)) {
            return result;
        }
        throw new ArithmeticException();
    }
    public static Clock systemUTC() {
        return new Clock$SystemClock(ZoneOffset.UTC);
    }
}
