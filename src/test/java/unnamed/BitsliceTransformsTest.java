package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.zzby;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.BiFunction;

import org.junit.Test;

/**
 * Each transform is one fixed sequence of bitwise steps over the shared zzby state. The fixed
 * state below gives every field its own 64 lanes of bits; the recorded fingerprints are the field
 * values the committed sequences leave, so a lost, changed or reordered step shows up.
 */
public class BitsliceTransformsTest {
    /**
     * Sorted by name for a fixed field index, which fixedState and fingerprint rely on. Every
     * field must hold a long for setLong and getLong.
     */
    private static final Field[] FIELDS = zzby.class.getFields();
    static {
        Arrays.sort(FIELDS, Comparator.comparing(Field::getName));
    }

    /**
     * The order must match RECORDED; a new maker needs its fingerprint at the same index.
     */
    @SuppressWarnings("unchecked")
    private static final BiFunction<zzby, KeyParams, BlockTransform>[] MAKERS = new BiFunction[] {
        (BiFunction<zzby, KeyParams, BlockTransform>) BitsliceBlockCipher::new,
        (BiFunction<zzby, KeyParams, BlockTransform>) BitsliceCipher::new,
        (BiFunction<zzby, KeyParams, BlockTransform>) BitslicePermutation::new,
        (BiFunction<zzby, KeyParams, BlockTransform>) BitslicedCipher::new,
        (BiFunction<zzby, KeyParams, BlockTransform>) CipherState::new,
    };
    // Fingerprints of the field values after one transform of the fixed state, in MAKERS order.
    private static final long[] RECORDED = {
        0x1e03e537a4cd5418L, 0xad61708c44bff468L, 0xc302f6700091dbf5L, 0x2d47facb0a86dfe9L,
        0x918e85f4238312d7L,
    };

    @Test
    public void transformsGiveTheRecordedFieldValues() throws Exception {
        for (int i = 0; i < MAKERS.length; i++) {
            // A fresh state for each transform, so none starts from another's result.
            zzby state = fixedState();
            run(MAKERS[i], state);
            assertEquals("transform " + i, RECORDED[i], fingerprint(state));
        }
    }

    @Test
    public void lanesStayIndependent() throws Exception {
        for (BiFunction<zzby, KeyParams, BlockTransform> maker : MAKERS) {
            zzby full = fixedState();
            run(maker, full);
            for (int bit = 0; bit < 64; bit++) {
                // Every lane of this state holds the given bit of the fixed state.
                zzby lane = fixedState();
                for (Field f : FIELDS) {
                    // Negating a 0 or 1 bit gives 0 or -1, so every lane holds that bit: bit 1 of
                    // 0b10 gives 0xFFFFFFFFFFFFFFFF.
                    f.setLong(lane, -((f.getLong(lane) >>> bit) & 1));
                }
                run(maker, lane);
                for (Field f : FIELDS) {
                    // Equal results show that no step carries bits from one lane into another.
                    assertEquals(f.getName() + " bit " + bit,
                            -((f.getLong(full) >>> bit) & 1), f.getLong(lane));
                }
            }
        }
    }

    @Test
    public void instancesOnOneStateAdvanceIt() throws Exception {
        for (BiFunction<zzby, KeyParams, BlockTransform> maker : MAKERS) {
            zzby shared = fixedState();
            BlockTransform first = maker.apply(shared, null);
            // Both instances share one state, so the second starts where the first left off, like
            // two runs of one instance.
            BlockTransform second = maker.apply(shared, null);
            // The blocks are all zero, so the fingerprints depend on the state alone.
            first.transform(new byte[16], new byte[16]);
            second.transform(new byte[16], new byte[16]);

            zzby alone = fixedState();
            BlockTransform only = maker.apply(alone, null);
            only.transform(new byte[16], new byte[16]);
            only.transform(new byte[16], new byte[16]);
            assertEquals(fingerprint(alone), fingerprint(shared));
        }
    }

    @Test
    public void allZeroStateStaysZero() throws Exception {
        for (BiFunction<zzby, KeyParams, BlockTransform> maker : MAKERS) {
            zzby state = new zzby();
            // Passes only while no step sets bits from nothing, such as a constant or a lone NOT.
            run(maker, state);
            for (Field f : FIELDS) {
                assertEquals(f.getName(), 0L, f.getLong(state));
            }
        }
    }

    private static void run(BiFunction<zzby, KeyParams, BlockTransform> maker, zzby state) {
        maker.apply(state, null).transform(new byte[16], new byte[16]);
    }

    /** Field i, in name order, holds the splitmix64 value of i + 1. */
    private static zzby fixedState() throws IllegalAccessException {
        zzby state = new zzby();
        for (int i = 0; i < FIELDS.length; i++) {
            // Seeded with i + 1, since these steps map 0 to 0 and field 0 would stay zero.
            long z = (i + 1) * 0x9E3779B97F4A7C15L;
            z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
            z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
            FIELDS[i].setLong(state, z ^ (z >>> 31));
        }
        return state;
    }

    /** Any change to a single field changes this value: the multiplier is odd. */
    private static long fingerprint(zzby state) throws IllegalAccessException {
        long h = 0;
        for (Field f : FIELDS) {
            // Fields are folded in name order, so swapping two values changes the result too.
            h = h * 0x9E3779B97F4A7C15L + f.getLong(state);
        }
        return h;
    }
}
