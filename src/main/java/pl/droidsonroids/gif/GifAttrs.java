/*
 * Holds the styleable tables for the GIF views: two int arrays of attribute ids and index
 * constants into those arrays.
 */
package pl.droidsonroids.gif;

public final class GifAttrs
{
    public static final class Styleable
    {
        public static final int GifTextureView_gifSource = 0x00000000;
        public static final int GifTextureView_isOpaque = 0x00000001;
        public static final int GifView_freezesAnimation = 0x00000000;
        public static final int[] GifTextureView = {0x7f02000d, 0x7f02000e};
        public static final int[] GifView = {0x7f02000c};
    }
}
