// Stand-in for Play services' OnFailureListener under another name: the same as tasks.FailureListener.
package z1

typealias d_2 = tasks.FailureListener
