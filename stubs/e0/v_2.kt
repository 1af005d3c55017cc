// Stand-in name for AndroidX's Fragment (minified): the same class as fragments.BaseFragment.
package e0

typealias v_2 = fragments.BaseFragment
