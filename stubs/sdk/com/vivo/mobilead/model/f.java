// Stand-in for the vivo ad SDK (com.vivo): load report of an ad position (plain fields; g is the position id).
package com.vivo.mobilead.model;

public class f {
    public String b;
    public String c;
    public int d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
