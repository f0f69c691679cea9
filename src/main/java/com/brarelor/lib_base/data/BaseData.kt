package com.brarelor.lib_base.data

/** Marker of the app's data beans: what the server sends and what the screens bind. */
interface BaseData
