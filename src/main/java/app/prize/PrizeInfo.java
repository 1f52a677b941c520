/*
 * Contract for a prize: it can send a win notification with a multiplier, receive status changes
 * as two codes, and report its price and price level. It also holds six negative status constants.
 */
package app.prize;

public interface PrizeInfo {
    void sendWinNotification(int multiplier);

    void onStatusChanged(int caseStatus, int caseWinStatus);

    interface StatusCodes {
        int STATUS_NEG1 = -1;
        int STATUS_NEG2 = -2;
        int STATUS_NEG3 = -3;
        int STATUS_NEG4 = -4;
        int STATUS_NEG5 = -5;
        int STATUS_NEG6 = -6;

    }

    int getPrice();

    String getPriceLevel();
}
