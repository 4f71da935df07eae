/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

public interface DeleteRequest_Interface {
}
