package unnamed;

/**
 * One step over a block. The bit-sliced implementations ignore both arrays and advance the zzby
 * state they were built on instead.
 */
public interface BlockTransform {
    /**
     * The implementation writes its result into output; the caller provides both arrays.
     */
    void transform(byte[] input, byte[] output);
}
