// Stand-in for protobuf-javalite's output stream (library internal named by NotificationWrapper; not served).
package com.google.protobuf;

/**
 * Each method here writes nothing, unlike protobuf's output stream, which encodes the field.
 */
public class p_2 {
    public Object c;

    public void C(int field, boolean value) throws java.io.IOException {}

    public void G(int field, int value) throws java.io.IOException {}

    public void I(int field, long value) throws java.io.IOException {}

    public void K(int field, int value) throws java.io.IOException {}

    public void T(int field, long value) throws java.io.IOException {}

    public void R(int field, int value) throws java.io.IOException {}

    public void Q(int field, int wireType) throws java.io.IOException {}

    public void M(int field, b_2 message, k0_2 schema) throws java.io.IOException {}

    public void E(int field, i_2 value) throws java.io.IOException {}
}
