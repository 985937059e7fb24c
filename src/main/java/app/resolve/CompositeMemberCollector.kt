/*
 * A MemberCollector that passes every call on to each collector in AdContainer.memberCollectors,
 * in their iteration order. The get methods build a fresh list and append each collector's result
 * to it. The collect methods hand the caller's list to every collector, so all of them add to that
 * same list. The composite does no deduplication itself, so a declaration supplied by two
 * collectors can appear twice.
 */
package app.resolve

import app.core.AdContainer
import app.core.CollectionUtils
import app.descriptors.ContainingDescriptor
import app.descriptors.DeclarationDescriptor
import app.names.Name
import app.store.DescriptorContext

class CompositeMemberCollector : MemberCollector {
    /**
     * Read once at construction, so reassigning AdContainer.memberCollectors afterwards does not
     * affect this instance.
     */
    val collectors = AdContainer.memberCollectors

    override fun getConstructors(thisDescriptor: DescriptorContext): ArrayList<DeclarationDescriptor> =
            ArrayList<DeclarationDescriptor>().also { list ->
                for (mc in collectors) {
                    // A new list is made on every call, so callers get a list of their own that no
                    // collector keeps.
                    CollectionUtils.addAll(mc.getConstructors(thisDescriptor), list)
                }
            }

    override fun collectPackageMembers(thisDescriptor: ContainingDescriptor,
            list: ArrayList<DeclarationDescriptor>) {
        // Later collectors see what earlier ones already added to the list.
        collectors.forEach {
            it.collectPackageMembers(thisDescriptor, list)
        }
    }

    override fun collectFunctions(thisDescriptor: DescriptorContext, name: Name,
            list: ArrayList<DeclarationDescriptor>) {
        collectors.forEach {
            it.collectFunctions(thisDescriptor, name, list)
        }
    }

    override fun getPackageMembers(thisDescriptor: ContainingDescriptor): ArrayList<DeclarationDescriptor> =
            ArrayList<DeclarationDescriptor>().also { list ->
                for (mc in collectors) {
                    CollectionUtils.addAll(mc.getPackageMembers(thisDescriptor), list)
                }
            }

    override fun collectPackageFunctions(thisDescriptor: ContainingDescriptor, name: Name,
            list: ArrayList<DeclarationDescriptor>) {
        collectors.forEach {
            it.collectPackageFunctions(thisDescriptor, name, list)
        }
    }

}
