/*
 * Generic reply envelope: status and msg, a payload of type T, and user data in ext.
 */
package app.model;

public class ApiResponse<T> {
    public String msg;
    public T model;


    public int status;
    public UserInfo ext;
}
