package pub.core.egret.storage;

/**
 * Server answer envelope carried by UpdateUserInfoEvent: status, message and the model.
 */
public class QfqBaseDataModel<T> {
    public int status;
    public String msg;
    /**
     * Typed by T, so one envelope serves every answer model.
     */
    public T model;
}
