/*
 * Contract for sources of declarations. The get methods return a list of results, and the collect
 * methods append matches to a list that the caller supplies. COMPOSITE gives one shared instance
 * that merges all the collectors in AdContainer.memberCollectors.
 */
package app.resolve

import app.descriptors.ContainingDescriptor
import app.descriptors.DeclarationDescriptor
import app.names.Name
import app.store.DescriptorContext

interface MemberCollector {
    fun getConstructors(thisDescriptor: DescriptorContext): ArrayList<DeclarationDescriptor>

    fun collectPackageMembers(thisDescriptor: ContainingDescriptor, list: ArrayList<DeclarationDescriptor>)

    fun collectFunctions(thisDescriptor: DescriptorContext, name: Name, list: ArrayList<DeclarationDescriptor>)

    fun getPackageMembers(thisDescriptor: ContainingDescriptor): ArrayList<DeclarationDescriptor>

    fun collectPackageFunctions(thisDescriptor: ContainingDescriptor, name: Name,
            list: ArrayList<DeclarationDescriptor>)

    /**
     * Built when the companion object is first used, and its constructor reads
     * AdContainer.memberCollectors at that moment, so the collectors must be set by then.
     */
    companion object {
        val COMPOSITE = CompositeMemberCollector()
    }
}
