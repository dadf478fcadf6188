/*
 * HomeVM subtype for timer templates: it copies eight HomeVM fields from an existing instance and
 * adds TimerProperties.
 */
package app.widget;

public final class TimerTemplate extends HomeVM {
    public final TimerProperties timerProperties;

    public TimerTemplate(HomeVM homeVM, TimerProperties timerProperties) {
        super(homeVM.templateName, homeVM.title, homeVM.clickAction, homeVM.collapsedTemplate, homeVM.expandedTemplate, homeVM.accentColor, homeVM.showIcon, homeVM.cancelAction);
        this.timerProperties = timerProperties;
    }

    @Override
    public final String toString() {
        String homeVM = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("Template(template=");
        sb.append(homeVM);
        sb.append("timerProperties=");
        sb.append(this.timerProperties);
        sb.append(")");
        return sb.toString();
    }
}
