/*
 * Copies every pixel of an Android Bitmap into an int array, wraps it in dbpbdPbbb objects and
 * passes them to a ddPbp_2 reader, returning its Pppd() text or null.
 */
package app.download;

import PpPp.ddPbp_2;

import android.graphics.Bitmap;

public class BitmapDecoder {

    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] data = new int[width * height];
        // Rows are stored with a stride of width, so pixel (x, y) sits at y * width + x; a 4x3
        // bitmap fills 12 ints.
        bitmap.getPixels(data, 0, width, 0, 0, width, height);
        dbpbdPbbb.Pbdppp_2 source = new dbpbdPbbb.Pbdppp_2(width, height, data);

        dbpbdPbbb.ppddPbPb bitmap2 = new dbpbdPbbb.ppddPbPb(new PpdbdbP.bpdPbdPPbd_2(source));
        ddPbp_2 reader = new ddPbp_2();
        dbpbdPbbb.bPPbpPbpPb_2 decodeResult = null;
        try {
            decodeResult = reader.pdpdpdbdbb(bitmap2);
        } catch (dbpbdPbbb.bpdPbdPPbd_2 e) {
            e.printStackTrace();
        } catch (dbpbdPbbb.dPPbbppPd_2 e) {
            e.printStackTrace();
        } catch (dbpbdPbbb.Pppd_2 e) {
            e.printStackTrace();
        }
        // Each caught exception leaves decodeResult null, so callers see any failure only as null.
        if (decodeResult == null) {
            return null;
        } else {
            return decodeResult.Pppd();
        }

    }
}
