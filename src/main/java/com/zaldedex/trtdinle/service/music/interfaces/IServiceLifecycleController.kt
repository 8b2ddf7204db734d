/*
 * Controls a lifecycle through paired start and stop calls that take no arguments.
 */
package com.zaldedex.trtdinle.service.music.interfaces

interface IServiceLifecycleController {

    fun start()

    fun stop()
}
