// Stand-in for Firebase's FirebaseApp under another name: the same as appcore.AppCore.
package w2

typealias f_2 = appcore.AppCore
