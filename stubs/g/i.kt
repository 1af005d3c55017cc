// Stand-in name for AndroidX's AppCompatActivity (minified): the same class as app.activity.BaseActivity.
package g

typealias i = app.activity.BaseActivity
