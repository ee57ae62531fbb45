package com.android.littlebird;

public class Contacter$Transfer$FileType {

    public static final int IMG_FILE = 0;

    public static final int BINARY_FILE = 1;

    public static final int AUDIO_FILE = 2;
    
    /**
     * Reference to the owning Transfer, supplied through the constructor. The file type codes
     * above run 0 to 2.
     */
    final Contacter$Transfer transfer;

    public Contacter$Transfer$FileType(Contacter$Transfer transfer) {
        this.transfer = transfer;
    }
}
