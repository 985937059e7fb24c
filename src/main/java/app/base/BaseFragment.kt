package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A tab page: the view comes from onCreateView(inflater); a presenter, when createPresenter
 * gives one, is attached to createModel and createView before initView and setupListeners run.
 */
abstract class BaseFragment : Fragment() {

    var presenter: Presenter<*, *>? = null

    val hostActivity: FragmentActivity
        get() = requireActivity()

    fun getActivityOrNull(): FragmentActivity? = activity

    abstract fun onCreateView(inflater: LayoutInflater): View

    protected open fun createModel(): DataSource? = null

    protected open fun createView(): BaseView? = null

    protected open fun createPresenter(): Presenter<*, *>? = null

    protected open fun initView() {}

    protected open fun setupListeners() {}

    /**
     * The host activity forwards its results here.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int) {}

    open fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    /**
     * True when the page used the back press.
     */
    open fun consumeBack(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()?.also { it.attach(createModel(), createView()) }
        }
        initView()
        setupListeners()
    }

    override fun onDestroy() {
        presenter?.release()
        presenter = null
        super.onDestroy()
    }
}
