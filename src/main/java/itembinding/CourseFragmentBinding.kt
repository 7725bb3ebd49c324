package itembinding

/** The global search's result card binding, by the name the app.searchall adapters give it. */
typealias CourseFragmentBinding = app.binding.SearchAllItemBinding
