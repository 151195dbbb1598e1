package app.mraid2

import app.library.ui.notReached

/**
 * Declarations only, for ads.bidmachine.BidMachineAdAdapter (BidMachine's ad adapter, which
 * nothing in the app constructs): the loaded ad it releases and destroys exists nowhere.
 */
abstract class y_2 {
    fun j(): Unit = notReached()

    fun s(listener: Any?): Unit = notReached()
}
