/*
 * Drives a Moxy MvpDelegate from the fragment lifecycle. Presenters survive recreation and state
 * saves but are destroyed once the fragment or its activity is gone for good.
 */
package ru.privitro.mega.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpDelegate

/**
 * A fragment whose Moxy presenters follow its life: they attach while it is started and are
 * destroyed when the fragment is removed for good.
 */
open class MvpBaseFragment : Fragment() {

    /**
     * True from a state save until the fragment starts or resumes again.
     */
    private var isStateSaved = false

    val mvpDelegate: MvpDelegate<out MvpBaseFragment> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        // Detaching after the save lets the presenter's view state hold further commands until a
        // view attaches again.
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isFinishing == true) {
            mvpDelegate.onDestroy()
            return
        }
        // Saved and now destroyed: the fragment will come back, so the presenters and their state
        // are kept.
        if (isStateSaved) {
            isStateSaved = false
            return
        }
        var anyParentIsRemoving = false
        var parent = parentFragment
        // Climbs parents until one is removing or none is left. Removing a parent therefore ends a
        // child's presenters even when the child's own isRemoving is false.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }
}
