/*
 * Keeps timing and sync state for a stream reader: a timestamp adjuster starting at offset 0, the
 * last PTS, SCR and time values, flags and a scratch buffer. resetSyncState marks the reader
 * synced. The static helpers decode a clock reference from pack header bytes and a big-endian int.
 */
package app.media2;

public final class TsReaderState {
    /**
     * Sentinel held by all three time fields until a real value is stored.
     */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final f5.ParsableByteArray scratch;
    public boolean hasScr;
    public final f5.TimestampAdjuster timestampAdjuster;
    public long lastPtsUs;
    public long lastScrUs;
    public long lastTimeUs;
    public boolean hasPts;
    public boolean hasSynced;
    public final int type;

    public TsReaderState(int type) {
        this.type=type;
        // For every type the state starts the same way: offset 0, all times unset and a new
        // scratch buffer.
        switch (type) {
            case 1:
                this.timestampAdjuster = new f5.TimestampAdjuster(0L);
                this.lastPtsUs = TIME_UNSET;
                this.lastScrUs = TIME_UNSET;
                this.lastTimeUs = TIME_UNSET;
                this.scratch = new f5.ParsableByteArray();
                break;
            default:
                this.timestampAdjuster = new f5.TimestampAdjuster(0L);
                this.lastPtsUs = TIME_UNSET;
                this.lastScrUs = TIME_UNSET;
                this.lastTimeUs = TIME_UNSET;
                this.scratch = new f5.ParsableByteArray();
                break;
        }
    }


    /**
     * For every type this reloads scratch from f5.y_2.f, sets hasSynced, then calls
     * input.resetPeekPosition().
     */
    public final void resetSyncState(y5.ExtractorInput input){
    switch (this.type){
        case 0:{
            this.scratch.D(f5.y_2.f, f5.y_2.f.length);
            this.hasSynced = true;
            input.resetPeekPosition();
            break;

        }
        default:{
            this.scratch.D(f5.y_2.f, f5.y_2.f.length);
            this.hasSynced = true;
            input.resetPeekPosition();
            break;
        }
    }

    }

    // Peeks the clock reference of a pack header at the current position; the position is restored afterwards.
    public static long readScrTimestamp(f5.ParsableByteArray packetBuffer) {
        int position = packetBuffer.b;
        if (packetBuffer.a() < 9) {
            return TIME_UNSET;
        }
        // Nine bytes are copied because the checks and the extraction read indexes 0 through 8.
        byte[] scrBytes = new byte[9];
        packetBuffer.e(scrBytes, 0, scrBytes.length);
        packetBuffer.F(position);

        // Rejects the bytes unless byte 0 starts with bits 01 and each marker bit tested here is
        // 1.
        if ((scrBytes[0] & 0xC4) != 0x44
                || (scrBytes[2] & 0x04) != 0x04
                || (scrBytes[4] & 0x04) != 0x04
                || (scrBytes[5] & 0x01) != 0x01
                || (scrBytes[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }

        // Joins 3+2+8+5+2+8+5 = 33 bits, highest first; e.g. byte 0 = 0x7C passes the check above
        // and gives bits 32..30 = 7 and bits 29..28 = 0.
        long scr = ((scrBytes[0] & 0x38L) >> 3) << 30;
        scr |= (scrBytes[0] & 0x03L) << 28;
        scr |= (scrBytes[1] & 0xFFL) << 20;
        scr |= ((scrBytes[2] & 0xF8L) >> 3) << 15;
        scr |= (scrBytes[2] & 0x03L) << 13;
        scr |= (scrBytes[3] & 0xFFL) << 5;
        return scr | ((scrBytes[4] & 0xF8L) >> 3);
    }

    /**
     * Masking with 0xFF stops sign extension, so {0x80,0,0,1} gives 0x80000001; offset+3 must lie
     * inside data.
     */
    public static int readBigEndianInt(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 24
                | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8
                | (data[offset + 3] & 0xFF);
    }
}
