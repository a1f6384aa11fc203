/*
 * Computes a CRC-32 over a ZIP file's central directory. getZipCrc opens the file; findEndRecord
 * scans backward from the end for the end-of-central-directory signature and reads the directory's
 * size and offset into an EndRecord. computeCrc then seeks to that offset and feeds that many
 * bytes through CRC32. The file is closed whether or not either step throws.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public class ZipCrcReader {
    private static final int END_RECORD_SIZE = 22;
    private static final int END_SIGNATURE = 0x06054b50;

    public static class EndRecord {
        public long centralDirOffset;
        public long centralDirSize;
    }

    private static final int BUFFER_SIZE = 16384; // 16 kB

    public static long computeCrc(RandomAccessFile file, EndRecord endRecord) throws IOException {
        CRC32 crc = new CRC32();
        long bytesLeft = endRecord.centralDirSize;
        file.seek(endRecord.centralDirOffset);
        // Each read asks for at most 16384 bytes, so a 40000-byte directory is read as 16384,
        // 16384 and 7232, and the loop breaks when bytesLeft reaches 0.
        int read = (int) Math.min(BUFFER_SIZE, bytesLeft);
        final byte[] buffer = new byte[BUFFER_SIZE];
        // A -1 from read ends the loop early, so a file shorter than the recorded size gives a CRC
        // over only the bytes present.
        while ((read = file.read(buffer, 0, read)) != -1) {
            crc.update(buffer, 0, read);
            bytesLeft -= read;
            if (bytesLeft == 0) {
                break;
            }
            read = (int) Math.min(BUFFER_SIZE, bytesLeft);
        }
        final long value = crc.getValue();
        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public static EndRecord findEndRecord(RandomAccessFile raf) throws IOException, ZipException {
        // The last position where a 22-byte end record could start; a file under 22 bytes makes it
        // negative and is rejected.
        long fileLength = raf.length() - END_RECORD_SIZE;
        if (fileLength < 0) {
            final ZipException error = new ZipException(StringDecoder.decode("") + raf.length());
            if(67108864L > System.currentTimeMillis()){
                System.out.println(StringDecoder.decode(""));
            }
            throw error;
        }
        long findMax = 65536;
        long maxSearch = Math.min(findMax, fileLength);
        // The backward scan covers at most 65536 positions below that point: for a 200000-byte
        // file it runs from 199978 down to 134442.
        long minSearch = Math.max(0, fileLength - maxSearch);
        long offset = fileLength;
        // readInt reads big-endian, while ZIP stores the signature little-endian, so the constant
        // is byte-swapped for the comparison.
        int endSig = Integer.reverseBytes(END_SIGNATURE);
        while (offset >= minSearch) {
            raf.seek(offset);
            int val = raf.readInt();
            if (val == endSig) {
                break;
            }
            offset--;
        }
        boolean found = (offset >= minSearch);
        if (found) {
            // Skips the four 2-byte fields between the signature and the 4-byte directory size,
            // which the 4-byte offset follows.
            raf.skipBytes(2);
            raf.skipBytes(2);
            raf.skipBytes(2);
            raf.skipBytes(2);
            EndRecord elements = new EndRecord();
            // reverseBytes undoes the little-endian order and the mask keeps the value as an
            // unsigned 32-bit number, so sizes over 2^31 stay positive.
            elements.centralDirSize = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
            elements.centralDirOffset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
            if(Math.floorDiv(12,10) < 0){
                System.out.println(StringDecoder.decode(""));
            }
            return elements;
        }
        final ZipException cause = new ZipException(StringDecoder.decode(""));
        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        throw cause;
    }

    public static long getZipCrc(File zipFile) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(zipFile, StringDecoder.decode(""));
        long centralDirCrc;
        try {
            EndRecord e = findEndRecord(raf);
            centralDirCrc = computeCrc(raf, e);
        } catch (Throwable t) {
            raf.close();
            if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            throw t;
        }
        raf.close();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return centralDirCrc;
    }
}
