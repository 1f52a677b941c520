/*
 * Implements the RC4 stream cipher. initState runs the key schedule into an Rc4State, and applyRc4
 * XORs data in place with the keystream. rc4Default combines both with a fixed key.
 */
package app.security;

public class ResourceUtil {
    /**
     * Holds the two keystream indices and the 256-entry permutation. applyRc4 writes the indices
     * back, so reusing one state continues the same stream.
     */
    public static class Rc4State {
        public int iIndex;
        public int jIndex;
        public int[] sBox;

        public Rc4State() {
            this.sBox = new int[256];
        }
    }

    /**
     * Overwrites inputData and returns that same array. Null data or a null state gives null.
     */
    public static byte[] applyRc4(byte[] inputData, Rc4State state) {
        if (inputData != null && state != null) {
            int n;
            int x = state.iIndex;
            int y = state.jIndex;
            for (n = 0; n < inputData.length; n++) {
                x = (x + 1) % 256;
                y = (state.sBox[x] + y) % 256;
                int temp = state.sBox[x];
                state.sBox[x] = state.sBox[y];
                state.sBox[y] = temp;
                temp = (state.sBox[x] + state.sBox[y]) % 256;
                inputData[n] = (byte) (inputData[n] ^ state.sBox[temp]);
            }
            state.iIndex = x;
            state.jIndex = y;
            return inputData;
        }
        return null;
    }

    public static Rc4State initState(String key) {
        if (key == null) {
            return null;
        }
        int index1 = 0;
        Rc4State keyState = new Rc4State();
        int temp = 0;
        int k = 0;
        for (int i = 0; i < 256; i++) {
            keyState.sBox[i] = i;
        }
        keyState.iIndex = 0;
        keyState.jIndex = 0;
        for (int i2 = 0; i2 < 256; i2++) {
            try {
                // Cycles through the key characters via index1; mod 256 keeps a char above 255 in
                // range. Any exception here makes the method return null.
                k = ((key.charAt(index1) + keyState.sBox[i2]) + k) % 256;
                temp = keyState.sBox[i2];
                keyState.sBox[i2] = keyState.sBox[k];
                keyState.sBox[k] = temp;
                index1++;
                index1 %= key.length();
            } catch (Exception e) {
                return null;
            }
        }
        return keyState;
    }

    public static byte[] rc4Default(byte[] inputData) {
        if (inputData != null) {
            // Builds a fresh state on every call, which restarts the keystream, so running
            // rc4Default twice on the same bytes restores them.
            Rc4State state = initState("");
            if (state != null) {
                return applyRc4(inputData, state);
            }
        }
        return null;
    }
}
