package com.zaldedex.trtdinle.presentation.interfaces

/*
* Marker interface without members.
* */
interface DrawsOnTop
