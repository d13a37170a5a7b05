package issues

import com.zaldeto.jyrs.R

/**
 * Row-layout chooser (model, position) -> layout; [kind] 15: the help page's questions
 * (IssueHelpData), bound with ItemProblemHelpBinding.
 */
class IssueLayouts(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = R.layout.item_problem_help
}
