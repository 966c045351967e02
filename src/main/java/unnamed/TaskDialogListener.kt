/*
 * Declares two callbacks for an implementer: one receives a view, dialog, TaskType and showing
 * flag, the other a TaskType.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.jallenia.startover_lib.taskchain.TaskType

interface TaskDialogListener {

    fun onTaskDialogShown(view: View, dialog: DialogFragment, taskType: TaskType, isShowing: Boolean)
    fun onTaskSelected(taskType: TaskType)
}
