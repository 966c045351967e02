/*
 * Loads its list exactly as SubjectTwoFragmentViewModel does.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

class SubjectThreeFragmentViewModel : SubjectTwoFragmentViewModel()
