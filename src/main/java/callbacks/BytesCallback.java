package callbacks;

/**
 * Receives the bytes of an image once they have been read and encoded.
 */
public interface BytesCallback {
    void onBytesReady(byte[] data);
}
