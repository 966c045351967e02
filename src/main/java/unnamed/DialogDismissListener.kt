/*
 * A (View) -> Unit click handler that dismisses the held dialog and ignores which view was
 * clicked.
 */
package unnamed

import android.app.Dialog
import android.view.View

internal class DialogDismissListener(
    private val dialog: Dialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dismissDialog(view)
    }

    private fun dismissDialog(view: View) {
        dialog.dismiss()
    }
}
