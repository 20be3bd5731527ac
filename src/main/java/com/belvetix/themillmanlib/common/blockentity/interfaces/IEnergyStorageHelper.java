/*
 * Declares no members, so implementing it adds nothing.
 */
package com.belvetix.themillmanlib.common.blockentity.interfaces;

public interface IEnergyStorageHelper {
}
