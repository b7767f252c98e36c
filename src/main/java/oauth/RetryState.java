/*
 * Tracks which Authorization header the authenticator sends next; position is advanced before each
 * read, so order[0] is never used and FULL_ORDER's first challenge reads 1.
 */
package oauth;

public class RetryState {

    public static final int[] FULL_ORDER = new int[]{0, 1, 2, 3};
    public static final int[] SHORT_ORDER = new int[]{0, 2, 3};

    public int position;
    public int[] order;

    public RetryState(int order) {
        switch(order){
            // 1 is short
            case 1:
                this.order = SHORT_ORDER;
                break;
                // anything else is full (default)
            default:
                this.order = FULL_ORDER;
                break;
        }

    }
}
