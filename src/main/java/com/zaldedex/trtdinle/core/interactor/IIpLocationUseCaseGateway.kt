/*
 * Declares a single Boolean stream about the device's IP location, which IpLocationUseCase
 * implements.
 */
package com.zaldedex.trtdinle.core.interactor

import io.reactivex.Observable

interface IIpLocationUseCaseGateway {
    fun getIpLocation(): Observable<Boolean>
}
