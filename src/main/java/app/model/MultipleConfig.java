/*
 * Carries a multiplier and its code, read from the JSON key multiplecode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

}
