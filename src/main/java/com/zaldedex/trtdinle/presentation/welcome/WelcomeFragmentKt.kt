package com.zaldedex.trtdinle.presentation.welcome
