/*
 * Exposes the NetComponent statically, reading it from FoodsbyApplication.INSTANCE on every
 * access.
 */
package com.norvivex.consumer.dagger

import com.norvivex.consumer.FoodsbyApplication

class Injector private constructor() {
    companion object {

        val netComponent: NetComponent
            get() = FoodsbyApplication.INSTANCE.netComponent
    }
}
