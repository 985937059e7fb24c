package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Screens fill in the hooks: handleLaunchIntent runs first and returns true when the screen has
 * already moved on; otherwise a presenter, when createPresenter gives one, is attached to
 * createModel and createView, setupContent sets the layout, then setupListeners and
 * onNavigationReady wire it.
 */
abstract class BaseActivity : AppCompatActivity() {

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    var presenter: Presenter<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handleLaunchIntent()) return
        presenter = createPresenter()?.also { it.attach(createModel(), createView()) }
        setupContent()
        setupListeners()
        onNavigationReady()
    }

    override fun onDestroy() {
        presenter?.release()
        presenter = null
        super.onDestroy()
    }

    protected open fun setupContent() {}

    protected open fun handleLaunchIntent(): Boolean = false

    protected open fun setupListeners() {}

    protected open fun onNavigationReady() {}

    protected open fun createModel(): DataSource? = null

    protected open fun createView(): BaseView? = null

    protected open fun createPresenter(): Presenter<*, *>? = null
}
